// Stand-in for the platform's Term: a name in English and Russian.
package com.e1c.g5rt.utils.common;

/**
 * A name in both script languages.
 */
public record Term(String en, String ru) {

    public static Term term(String en, String ru) {
        return new Term(en, ru);
    }

    @Override
    public String toString() {
        return en + "/" + ru;
    }
}
