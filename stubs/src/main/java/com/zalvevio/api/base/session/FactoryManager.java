// Stand-in for the framework's factory manager.
package com.zalvevio.api.base.session;

public class FactoryManager
{
	private static final FactoryManager INSTANCE = new FactoryManager();

	private final SequenceListFactory sequenceListFactory = new SequenceListFactory();


	public static FactoryManager getInstance()
	{
		return INSTANCE;
	}


	public SequenceListFactory getSequenceListFactory()
	{
		return sequenceListFactory;
	}
}
