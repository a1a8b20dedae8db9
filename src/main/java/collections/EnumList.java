/*
 * Read-only list over an array of enum constants. contains and indexOf find an element by its
 * ordinal instead of scanning, so they assume each constant sits at its ordinal position, as in
 * the array values() returns.
 */
package collections;

import java.io.Serializable;

import kotlin.collections.AbstractList;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class EnumList extends AbstractList implements Serializable {
   public final Enum[] elements;

   public EnumList(Enum[] elements) {
      this.elements = elements;
   }

   @Override
   public final int getSize() {
      return this.elements.length;
   }

   public final boolean contains(Object element) {
      boolean isEnum = element instanceof Enum;
      boolean found = false;
      if (!isEnum) {
         return false;
      } else {
         Enum value = (Enum)element;
         Intrinsics.checkNotNullParameter(value, "element");
         Enum[] values = this.elements;
         // For example, a constant with ordinal 2 is found only if elements[2] is that same
         // constant, so an array not in ordinal order can miss elements it holds.
         found = ArraysKt.getOrNull(values, value.ordinal()) == value ? true : false;
         return found;
      }
   }

   public final Object get(int index) {
      Enum[] values = this.elements;
      int size = values.length;
      if (index >= 0 && index < size) {
         return values[index];
      } else {
         // Out-of-range access throws with both the index and the size in the message.
         throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
      }
   }

   public final int indexOf(Object element) {
      boolean isEnum = element instanceof Enum;
      int position = -1;
      if (!isEnum) {
         return -1;
      } else {
         Enum value = (Enum)element;
         Intrinsics.checkNotNullParameter(value, "element");
         position = value.ordinal();
         if (ArraysKt.getOrNull(this.elements, position) != value) {
            position = -1;
         }

         return position;
      }
   }

   public final int lastIndexOf(Object element) {
      // Under the ordinal lookup a constant can only be reported at its own ordinal, so the last
      // index equals the first.
      return !(element instanceof Enum) ? -1 : this.indexOf(element);
   }
}
