/*
 * Declares an abstract class with no members, so it holds no state.
 */
package app.resources;

public abstract class ApiModelHelper1 {}
