package com.zalvevio.framework.types;

/**
 * Interface implemented by all objects that contain String.
 */
public interface CLCStringable extends CLCObject
{
}
