/*
 * Empty abstract base that only declares Cloneable for its subclasses.
 */
package com.ixlevan;

public abstract class BaseCloneable implements Cloneable
{
}
