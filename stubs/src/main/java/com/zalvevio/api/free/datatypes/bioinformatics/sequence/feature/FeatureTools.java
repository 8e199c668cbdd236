// Stand-in for the new data model's feature tools.
package com.zalvevio.api.free.datatypes.bioinformatics.sequence.feature;

import com.zalvevio.util.CLCKeyValue;

import java.io.IOException;

public class FeatureTools
{
	/**
	 * Turns GenBank qualifier text into plain values: a value held in double quotes loses them.
	 */
	public static void convertFromGbToClc( Feature feature ) throws IOException
	{
		for ( int i = 0; i < feature.annotations.size(); i++ )
		{
			CLCKeyValue kv = ( CLCKeyValue ) feature.annotations.get( i );
			if ( kv.getValue() instanceof String )
			{
				String value = ( String ) kv.getValue();
				if ( value.length() >= 2 && value.startsWith( "\"" ) && value.endsWith( "\"" ) )
					feature.annotations.set( i, new CLCKeyValue( kv.getKey(), value.substring( 1, value.length() - 1 ) ) );
			}
		}
	}
}
