package collections;

import app.core.StringUtils;
import app.sequence.ArrayUtils;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import listbase.ReadOnlyList;

/**
 * Read-only list over an enum array; lookups assume each constant sits at the index equal to its
 * ordinal.
 */
public final class EnumList extends ReadOnlyList implements Serializable {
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
         // True only if the slot at the value's ordinal holds that same constant; an ordinal past
         // the end gives null, so false.
         found = (Enum)ArrayUtils.getOrNull(value.ordinal(), values) == value ? true : false;
         return found;
      }
   }

   public final Object get(int index) {
      Enum[] values = this.elements;
      int size = values.length;
      if (index >= 0 && index < size) {
         return values[index];
      } else {
         throw new IndexOutOfBoundsException(StringUtils.concat("index: ", index, ", size: ", size));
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
         // Non-enum arguments and constants not stored at their ordinal index give -1.
         if ((Enum)ArrayUtils.getOrNull(position, this.elements) != value) {
            position = -1;
         }

         return position;
      }
   }

   public final int lastIndexOf(Object element) {
      // Lookup is by ordinal only, so the last index always equals the first.
      return !(element instanceof Enum) ? -1 : this.indexOf(element);
   }
}
