package e.a.a.a.a;

import java.io.File;
import java.util.Comparator;

import org.apache.commons.io.comparator.LastModifiedFileComparator;

/**
 * Stand-in for the file comparator: newest first by last-modified time, from commons-io.
 */
public class b_2 {

    public static final Comparator<File> c = LastModifiedFileComparator.LASTMODIFIED_REVERSE;
}
