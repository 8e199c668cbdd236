package com.zalvevio.framework.types;

/**
 * Interface implemented by all objects that contain exportable data.
 */
public interface CLCExportable
{
}
