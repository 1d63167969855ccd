/*
 * Static helpers that each pass one value to the matching put method of a Guava Hasher and return
 * that call's result, so calls can be chained.
 */
package unnamed;

import com.google.common.hash.Hasher;
import com.google.common.hash.PrimitiveSink;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class HasherSinks {
    public static PrimitiveSink putFloat(Hasher hasher,float data){
        return hasher.putFloat(data);
    }


    /**
     * The charset decides the bytes hashed, so the same text under different charsets gives
     * different hashes.
     */
    public static PrimitiveSink putString(Hasher hasher, CharSequence data, Charset charset){
        return hasher.putString(data,charset);
    }

    public static PrimitiveSink putBytes(Hasher hasher, byte[] data){
        return hasher.putBytes(data);
    }


    /**
     * A char is fed as two bytes.
     */
    public static PrimitiveSink putChar(Hasher hasher,char data){
        return hasher.putChar(data);
    }


    public static PrimitiveSink putLong(Hasher hasher,long data){
        return hasher.putLong(data);
    }

    public static PrimitiveSink putByte(Hasher hasher,byte data){
        return hasher.putByte(data);
    }


    public static PrimitiveSink putDouble(Hasher hasher,double data){
        return hasher.putDouble(data);
    }

    public static PrimitiveSink putShort(Hasher hasher,short data){
        return hasher.putShort(data);
    }

    /**
     * Guava reads the buffer's remaining bytes, leaving its position equal to its limit.
     */
    public static PrimitiveSink putByteBuffer(Hasher hasher, ByteBuffer data){
        return hasher.putBytes(data);
    }


    /**
     * Each char goes in as two bytes with no charset encoding, so the result differs from
     * putString on the same text.
     */
    public static PrimitiveSink putUnencodedChars(Hasher hasher, CharSequence data){
        return hasher.putUnencodedChars(data);
    }

    /**
     * off and len must lie within data, or Guava throws IndexOutOfBoundsException.
     */
    public static PrimitiveSink putByteRange(Hasher hasher, byte[] data,int off,int len){
        return hasher.putBytes(data, off, len);
    }

    public static PrimitiveSink putInt(Hasher hasher,int data){
        return hasher.putInt(data);
    }

    /**
     * Guava feeds a boolean as one byte, 1 or 0.
     */
    public static PrimitiveSink putBoolean(Hasher hasher, boolean data){
        return hasher.putBoolean(data);
    }
}
