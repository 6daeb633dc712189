package com.lorsatia.dita_f.dita_b;

/**
 * License states reported by LicenseChecker.
 */
public enum dita_b {
	VALID, NO_LICENSE_INSTALLED, TOO_MANY_CPUS, EXPIRED, NOT_YET_STARTED, COULD_NOT_LOAD
}
