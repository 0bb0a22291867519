/*
 * Declares an empty class with no fields or methods, holding no data.
 */
package com.brinotia.a123education.UnBussiness.Model.courseCenter;

public class GoodsModel {
}
