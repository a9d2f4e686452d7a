/*
 * Runs each file named on the command line through Jetifier's default configuration, writing to a
 * sibling temporary file and renaming it over the original.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.Collections;

/** Build step (tools/android-res.sh): rewrites a library built on the old support library to AndroidX, in place. */
public class Jetify {
    public static void main(String[] args) throws Exception {
        // One processor is built once and reused for every path.
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
        for (String path : args) {
            File in = new File(path), tmp = new File(path + ".jetified");
            processor.transform2(Collections.singleton(new FileMapping(in, tmp)), false, true);
            // If no temporary file was produced, the original stays untouched; a failed rename
            // throws and skips the remaining paths.
            if (tmp.exists() && !tmp.renameTo(in)) throw new IllegalStateException("cannot replace " + in);
        }
    }
}
