/*
 * Declares a custom javax.inject scope annotation with no members.
 */
package com.selvedor.part.app.scop;

import javax.inject.Scope;

@Scope
public @interface BeanScop {
}
