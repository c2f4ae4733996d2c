/*
 * Standalone sample methods that print a greeting, compare clock readings, build current-time Date
 * values, run empty loops or throw wrapped exceptions. The class keeps no fields, so each method
 * works alone and the order of calls does not matter. Some greeting printers are declared static
 * public and others public static; the modifier order makes no difference to the language. Each
 * comparison stores one reading of System.currentTimeMillis and checks it against fresh readings
 * to choose among three messages.
 */
package com.bririvik.hpremote.module.samples;

import java.util.Date;

public class ClockSampleTwo {
    /**
     * The args array goes unread; the output is one Hello line whatever is passed.
     */
    static public void printHello11(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The clock is sampled into timeNow, then sampled again inside each condition, so the equality
     * test sees a later reading than the less-than test.
     */
    void printTimeComparison4() {
        long timeNow = System.currentTimeMillis();
        // True only when the wall clock was moved back after timeNow was taken.
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The last update is the current instant, produced as a new Date per call.
     */
    Date getLastUpdate() {
        return new Date();
    }

    static public void printHello4(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop counts 0 through 9 with no body, so only the counter changes.
     */
    void spinLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getStartTime() {
        return new Date();
    }

    Date getCreatedAt() {
        return new Date();
    }

    /**
     * The exception is created, caught and wrapped within the method, so every call ends by
     * throwing a RuntimeException with the original as its cause.
     */
    void raiseFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static public void printHello1(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getDeadline() {
        return new Date();
    }

    static public void printHello3(String[] args) {
        System.out.println("Hello");
    }

    Date getEndTime() {
        return new Date();
    }

    void raiseFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void printTimeComparison2() {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    void spinLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * If timeNow is 2000 and the later reads give 2000 and 2000, the stood-still line prints;
     * reads of 2000 and 2001 print the forward line.
     */
    void printTimeComparison1() {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void raiseFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date each time, so two calls in different milliseconds give different values.
     */
    Date getExpiryTime() {
        return new Date();
    }

    void printTimeComparison5() {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void printTimeComparison6() {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getReferenceTime() {
        return new Date();
    }

    void raiseFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    void spinLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getModifiedAt() {
        return new Date();
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    /**
     * One message prints per call, decided by up to three separate clock readings.
     */
    void printTimeComparison3() {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello12(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like the other greeting printers, static and free of state, so it can be called without
     * creating an instance.
     */
    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }
}
