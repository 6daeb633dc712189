package com.lorsatia.dita_a;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.util.Date;

/**
 * Finds, reads and checks the license of the product that its dita_l names. The license file is
 * looked for in the directory holding the product jar, then in the user's home directory.
 */
public class dita_i {

    public dita_i(dita_l settings) {
        this.settings = settings;
    }

    public dita_l dita_a() { return settings; }

    // Signature check of a license that was read. The key that verifies license signatures is not
    // part of this source tree, so no license passes.
    void dita_a(dita_m license) throws dita_a {
        throw new dita_a("The license signature cannot be verified: this build has no verifier key");
    }

    // Installs a redistribution license given as the long[] form of its properties text.
    public void dita_a(long[] content) throws dita_a {
        loader = new DitaConfigLoader(this, null);
        loader.load(new ByteArrayInputStream(new dita_n(content).toString().getBytes(StandardCharsets.ISO_8859_1)));
        dita_m license;
        try {
            license = loader.get();
        } catch (dita_g ex) {
            throw new dita_a(ex.getMessage());
        }
        if (!REDISTRIBUTION.equals(license.dita_g())) {
            throw new dita_c(REDISTRIBUTION, license.dita_g());
        }
        check(license, true);
    }

    // Prints the license, then checks it.
    public void dita_b() throws dita_g, dita_a {
        dita_m license = loader().get();
        System.out.println("Product:       " + license.dita_a());
        System.out.println("Licensee:      " + license.dita_b());
        System.out.println("Issuer:        " + license.dita_c());
        System.out.println("Type:          " + license.dita_g());
        System.out.println("Serial number: " + license.dita_i());
        System.out.println("Issued:        " + license.dita_d());
        System.out.println("Valid from:    " + license.dita_e());
        System.out.println("Valid until:   " + license.dita_f());
        System.out.println("Version:       " + license.dita_j() + "." + license.dita_l());
        System.out.println("CPU limit:     " + license.dita_h());
        System.out.println("Node limit:    " + license.dita_m());
        System.out.println("Evaluation:    " + license.dita_k());
        check(license, true);
    }

    public dita_m dita_c() throws dita_g, dita_a {
        dita_m license = loader().get();
        check(license, false);
        return license;
    }

    public dita_m dita_d() throws dita_g, dita_a {
        dita_m license = loader().get();
        check(license, true);
        return license;
    }

    // The product, date, CPU and (when asked) version rules.
    void check(dita_m license, boolean version) throws dita_a {
        if (!settings.dita_a().equals(license.dita_a())) {
            throw new dita_a("The license is for " + license.dita_a() + ", not for " + settings.dita_a());
        }
        Date now = new Date();
        if (now.before(license.dita_e())) {
            throw new dita_e(license.dita_e());
        }
        if (now.after(license.dita_f())) {
            throw new dita_d(license.dita_f());
        }
        if (Runtime.getRuntime().availableProcessors() > license.dita_h()) {
            throw new dita_b(license.dita_h());
        }
        // getDepthLimit() and getThreadCount() are the major and minor version of this build
        if (version && license.dita_j() != settings.getDepthLimit()) {
            throw new dita_f(String.valueOf(license.dita_j()), settings.getDepthLimit() + "." + settings.getThreadCount());
        }
    }

    private DitaConfigLoader loader() {
        if (loader == null) {
            loader = new DitaConfigLoader(this, null);
            loader.load(open());
        }
        return loader;
    }

    // The license file, or null when there is none.
    private InputStream open() {
        try {
            File jar = new File(dita_i.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            File file = new File(jar.getParentFile(), settings.getSecondary());
            if (!file.isFile()) {
                file = new File(System.getProperty("user.home"), settings.getAlternate());
            }
            return new FileInputStream(file);
        } catch (URISyntaxException | FileNotFoundException ex) {
            return null;
        }
    }

    private static final String REDISTRIBUTION = "Redistribution";

    private final dita_l settings;
    private DitaConfigLoader loader;
}
