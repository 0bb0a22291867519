/*
 * Declares an empty public class with no fields or methods.
 */
package com.brinotia.a123education.UnBussiness.Adapter.MyPerson.Collection.O;

public class A {}
