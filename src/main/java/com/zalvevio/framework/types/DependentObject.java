package com.zalvevio.framework.types;

import com.zalvevio.data.Replaceable;

/**
 * Parent class for all dependend objects. 
 */
public abstract class DependentObject implements Replaceable
{
     /**
      * The only shared state; subclasses supply the Replaceable methods.
      */
     protected String id;
}
