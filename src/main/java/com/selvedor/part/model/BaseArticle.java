/*
 * Empty class that declares no fields or methods.
 */
package com.selvedor.part.model;

public class BaseArticle {
}
