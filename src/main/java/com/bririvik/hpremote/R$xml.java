package com.bririvik.hpremote;

/**
 * XML resource ids. They are not consecutive: 2132017152 and 2132017154 differ by 2.
 */
public final class R$xml {
    public static final int backup_rules = 2132017152;
    public static final int data_extraction_rules = 2132017154;

    private R$xml() {
    }
}
