package com.zalvevio.framework.types;

import java.io.Serializable;

/**
 * Common serializable type of the old CLC data objects.
 */
public interface CLCObject extends Serializable
{
}
