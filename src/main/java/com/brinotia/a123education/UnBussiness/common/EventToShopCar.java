/*
 * Declares an empty class; an instance carries nothing but its type.
 */
package com.brinotia.a123education.UnBussiness.common;

public class EventToShopCar {
}
