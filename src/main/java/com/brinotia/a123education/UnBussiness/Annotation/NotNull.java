/*
 * Declares a marker annotation with no elements and default class retention.
 */
package com.brinotia.a123education.UnBussiness.Annotation;

public @interface NotNull {
}
