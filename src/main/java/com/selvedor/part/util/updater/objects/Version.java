package com.selvedor.part.util.updater.objects;

/**
 * A dotted version such as "2.10.1", compared part by part as numbers; a missing part counts as 0
 * and anything after the digits of a part is ignored.
 */
public class Version implements Comparable<Version> {

    private final String[] parts;

    public Version(String version) {
        this.parts = version.trim().split("\\.");
    }

    @Override
    public int compareTo(Version other) {
        int length = Math.max(parts.length, other.parts.length);
        for (int i = 0; i < length; i++) {
            int compared = Integer.compare(number(parts, i), number(other.parts, i));
            if (compared != 0) {
                return compared;
            }
        }
        return 0;
    }

    private static int number(String[] parts, int index) {
        if (index >= parts.length) {
            return 0;
        }
        String digits = parts[index].replaceAll("^(\\d*).*$", "$1");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
