/*
 * Serializes an ordered region through an OrderRegionValue: writeReplace copies the fields into
 * that value with the strand as an integer, and restoreState copies them back, mapping the integer
 * to one of Region's shared strand constants.
 */
package com.zalvevio.bioinformatics.datastructures.sequence.region;

import com.zalvevio.bioinformatics.datastructures.sequence.position.Position;
import com.zalvevio.data.bioinformatics.sequences.region.OrderRegionValue;

import java.io.ObjectStreamException;

public class OrderRegion extends Region
{
   private static final long serialVersionUID = 1L;

   public Object writeReplace() throws ObjectStreamException
   {
      OrderRegionValue rv = new OrderRegionValue();
      rv.firstPos = this.firstPos;
      rv.lastPos = this.lastPos;
      rv.strand = convertStrand2Int(this.strand);
      // Only the list reference is assigned, so the value and the region share one intervals list.
      rv.intervals = this.intervals;
      return rv;
   }
   
   public void restoreState(Object value)
   {
      OrderRegionValue rv = (OrderRegionValue) value;
      this.firstPos = (Position) rv.firstPos;
      this.lastPos = (Position) rv.lastPos;
      this.strand = convertInt2Strand(rv.strand);
      this.intervals = rv.intervals;
   }
}
