/*
 * Forwards sample bytes to an ExoPlayer TrackOutput, always passing sample data part 0, the main
 * sample data.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.upstream.DataReader;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;

public final class SampleDataUtil {

    public static void writeSampleData(TrackOutput output, ParsableByteArray data, int length) {
        // Moves length bytes from data into the output.
        output.sampleData(data, length, 0);
    }

    /**
     * Returns the bytes read, or ExoPlayer's end-of-input result when allowEndOfInput is true and
     * the input has ended.
     */
    public static int readSampleData(TrackOutput output, DataReader input, int length, boolean allowEndOfInput) throws IOException {
        return output.sampleData(input, length, allowEndOfInput, 0);
    }
}
