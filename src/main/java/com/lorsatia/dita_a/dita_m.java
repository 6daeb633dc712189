/*
 * Reads license fields from a Properties object into typed fields and exposes them through
 * getters. Call dita_a(Properties) first, because until then the getters return null, zero or
 * false. Every key is required. A missing key, a value that is not a date, or a value that is not
 * an integer throws dita_a with a message that names the key. Fields are assigned in order, so
 * such an exception leaves the fields before the failing key set from this call.
 */
package com.lorsatia.dita_a;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;

/**
 * The content of a license: Java properties with the keys read below, dates as yyyy-MM-dd,
 * node-limit -1 for no limit.
 */
public class dita_m {

    public dita_m() { }

    public void dita_a(Properties p) throws dita_a {
        product = text(p, "product");
        licensee = text(p, "licensee");
        issuer = text(p, "issuer");
        type = text(p, "type");
        issued = date(p, "issued");
        start = date(p, "start");
        end = date(p, "end");
        cpus = number(p, "cpus");
        serial = number(p, "serial");
        majorVersion = number(p, "major-version");
        minorVersion = number(p, "minor-version");
        // Boolean.parseBoolean gives true only for "true" in any letter case, so a value such as
        // "yes" gives false, yet the key must still be present.
        evaluation = Boolean.parseBoolean(text(p, "evaluation"));
        nodeLimit = number(p, "node-limit");
    }

    private static String text(Properties p, String key) throws dita_a {
        String value = p.getProperty(key);
        if (value == null) {
            throw new dita_a("The license has no " + key);
        }
        // Dates and numbers are read through this method, so " 42 " parses as 42.
        return value.trim();
    }

    private static Date date(Properties p, String key) throws dita_a {
        try {
            // SimpleDateFormat is lenient by default and parse(String) ignores text after the
            // date, so an out-of-range month rolls over instead of failing.
            return new SimpleDateFormat("yyyy-MM-dd").parse(text(p, key));
        } catch (ParseException ex) {
            throw new dita_a("The license " + key + " is not a date (yyyy-MM-dd)");
        }
    }

    private static int number(Properties p, String key) throws dita_a {
        try {
            // Decimals and values beyond the int range are both reported as not a number.
            return Integer.parseInt(text(p, key));
        } catch (NumberFormatException ex) {
            throw new dita_a("The license " + key + " is not a number");
        }
    }

    public String dita_a() { return product; }

    public String dita_b() { return licensee; }

    public String dita_c() { return issuer; }

    public Date dita_d() { return issued; }

    public Date dita_e() { return start; }

    public Date dita_f() { return end; }

    public String dita_g() { return type; }

    public int dita_h() { return cpus; }

    public int dita_i() { return serial; }

    public int dita_j() { return majorVersion; }

    public boolean dita_k() { return evaluation; }

    public int dita_l() { return minorVersion; }

    public int dita_m() { return nodeLimit; }

    private String product;
    private String licensee;
    private String issuer;
    private String type;
    private Date issued;
    private Date start;
    private Date end;
    private int cpus;
    private int serial;
    private int majorVersion;
    private int minorVersion;
    private boolean evaluation;
    private int nodeLimit;
}
