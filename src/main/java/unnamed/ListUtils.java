/*
 * Copies primitive or object arrays into new mutable ArrayLists, builds lists of a given size, and
 * appends to a possibly null list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListUtils {
    /**
     * A null array gives a new empty list, not null. The list is presized to the array length; for
     * example, {3, 5} becomes [3, 5] as boxed Integers.
     */
    public static List<Integer> intArrayToList(int[] paramArray){
        if(paramArray==null){
            return new ArrayList<>();
        }
        List<Integer> objectList = new ArrayList<>(paramArray.length);
        for (int element:paramArray){
            // Each int is autoboxed on add.
            objectList.add(element);
        }
        return objectList;
    }

    /**
     * Same pattern as intArrayToList for booleans, boxed to Boolean.
     */
    public static List<Boolean> booleanArrayToList(boolean[] paramArray){
        if(paramArray==null){
            return new ArrayList<>();
        }
        List<Boolean> objectList = new ArrayList<>(paramArray.length);
        for (boolean element:paramArray){
            objectList.add(element);
        }
        return objectList;
    }
    public static List<Byte> byteArrayToList(byte[] paramArray){
        if(paramArray==null){
            return new ArrayList<>();
        }
        List<Byte> objectList = new ArrayList<>(paramArray.length);
        for (byte element:paramArray){
            objectList.add(element);
        }
        return objectList;
    }
    public static List<Character> charArrayToList(char[] paramArray){
        if(paramArray==null){
            return new ArrayList<>();
        }
        List<Character> objectList = new ArrayList<>(paramArray.length);
        for (char element:paramArray){
            objectList.add(element);
        }
        return objectList;
    }


    /**
     * NaN and negative zero are kept as boxed Float values.
     */
    public static List<Float> floatArrayToList(float[] paramArray){
        if(paramArray==null){
            return new ArrayList<>();
        }
        List<Float> objectList = new ArrayList<>(paramArray.length);
        for (float element:paramArray){
            objectList.add(element);
        }
        return objectList;
    }

    public static List<Double> doubleArrayToList(double[] paramArray){
        if(paramArray==null){
            return new ArrayList<>();
        }
        List<Double> objectList = new ArrayList<>(paramArray.length);
        for (double element:paramArray){
            objectList.add(element);
        }
        return objectList;
    }

    public static List<Long> longArrayToList(long[] paramArray){
        if(paramArray==null){
            return new ArrayList<>();
        }
        List<Long> objectList = new ArrayList<>(paramArray.length);
        for (long element:paramArray){
            objectList.add(element);
        }
        return objectList;
    }

    public static List<Short> shortArrayToList(short[] paramArray){
        if(paramArray==null){
            return new ArrayList<>();
        }
        List<Short> objectList = new ArrayList<>(paramArray.length);
        for (short element:paramArray){
            objectList.add(element);
        }
        return objectList;
    }


    /**
     * Copies element references into a new list, so later writes to the array do not show in it;
     * null elements are kept.
     */
    public static <T> List<T> arrayToList(T[] paramArray){
        if(paramArray==null){
            return new ArrayList<>();
        }
        List<T> objectList = new ArrayList<>(paramArray.length);
        for (T element:paramArray){
            objectList.add(element);
        }
        return objectList;
    }

    /**
     * There is no null check on the array. For example, limit 2 with {a, b, c} gives [a, b]. A
     * limit above the array length throws ArrayIndexOutOfBoundsException, and a negative limit
     * makes the ArrayList constructor throw IllegalArgumentException.
     */
    public static <T> List<T> arrayPrefixToList(int limit,T[] paramArray){
        List<T> objectList = new ArrayList<>(limit);
        for (int i = 0; i < limit; i++) {
            objectList.add(paramArray[i]);
        }
        return objectList;
    }
    /**
     * For example, limit 3 gives [null, null, null]; limit 0 gives an empty list; a negative limit
     * throws IllegalArgumentException.
     */
    public static <T> List<T> nullList(int limit){
        List<T> objectList = new ArrayList<>(limit);
        for (int i = 0; i < limit; i++) {
            objectList.add(null);
        }
        return objectList;
    }

    /**
     * Changes and returns the list that was passed in. Callers must use the returned list, because
     * null is replaced by a new one-element list.
     */
    public static <T> List<T> appendToList(List<T> objectList,T t){
        if(objectList == null){
            objectList=new ArrayList<>(1);
        }
        // An unmodifiable list makes this throw UnsupportedOperationException.
        objectList.add(t);
        return objectList;
    }
}
