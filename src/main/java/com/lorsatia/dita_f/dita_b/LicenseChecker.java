/*
 * Runs a license lookup once when constructed and keeps either the loaded license data or the
 * thrown failure, with a dita_b status naming which exception type occurred. Getters mostly read
 * the loaded data; the start date, end date and CPU limit fall back to fields of the stored
 * failure when no data was loaded.
 */
package com.lorsatia.dita_f.dita_b;

import com.lorsatia.dita_a.dita_d;
import com.lorsatia.dita_a.dita_e;
import com.lorsatia.dita_a.dita_g;
import com.lorsatia.dita_a.dita_i;
import com.lorsatia.dita_a.dita_l;
import com.lorsatia.dita_a.dita_m;

import java.util.Date;

public class LicenseChecker {
	private dita_b status;

	private dita_m licenseInfo;

	private Exception failure;

	private dita_i manager = new dita_i(new dita_l());

	public static boolean disabled;

	public LicenseChecker() {
		checkLicense();
	}

	/**
	 * Each caught exception type maps to one status; other exceptions propagate, out of the
	 * constructor too.
	 */
	protected void checkLicense()
	{
		try {
			licenseInfo = manager.dita_c();
			status = dita_b.VALID;
		} catch (dita_g e) {
			failure = e;
			status = dita_b.NO_LICENSE_INSTALLED;
		} catch (com.lorsatia.dita_a.dita_b e) {
			failure = e;
			status = dita_b.TOO_MANY_CPUS;					
		} catch (dita_d e) {
			failure = e;
			status = dita_b.EXPIRED;		
		} catch (dita_e e) {
			failure = e;
			status = dita_b.NOT_YET_STARTED;
		} catch (com.lorsatia.dita_a.dita_a e) {
			failure = e;
			status = dita_b.COULD_NOT_LOAD;
		}
	}

	public dita_l getLicenseData() {
		return manager.dita_a();
	}

	public dita_b getStatus() {
		return status;
	}

	/**
	 * licenseInfo is assigned only by a successful lookup, so getters reading it directly need
	 * that.
	 */
	public String getProductName() {
		return licenseInfo.dita_a();
	}

	public String getLicensee() {
		return licenseInfo.dita_b();
	}

	public String getLicenseType() {
		return licenseInfo.dita_c();
	}

	public Date getIssueDate() {
		return licenseInfo.dita_d();
	}

	/**
	 * Falls back by casting failure to dita_e, which fits the NOT_YET_STARTED status only.
	 */
	public Date getStartDate() {
		if (licenseInfo != null)
			return licenseInfo.dita_e();
		else
			return ((dita_e)failure).dita_a();
	}

	/**
	 * Likewise casts to dita_d, matching the EXPIRED status.
	 */
	public Date getEndDate() {
		if (licenseInfo != null)
			return licenseInfo.dita_f();
		else
			return ((dita_d)failure).dita_a();
	}

	public String getVersionInfo() {
		return licenseInfo.dita_g();
	}

	/**
	 * Same pattern for the TOO_MANY_CPUS failure type.
	 */
	public int getMaxCpus() {
		if (licenseInfo != null)
			return licenseInfo.dita_h();
		else
			return ((com.lorsatia.dita_a.dita_b)failure).dita_a();
	}

	public int getMaxSeats() {
		return licenseInfo.dita_i();
	}

	public int getMaxUsers() {
		return licenseInfo.dita_j();
	}

	public boolean isFeatureEnabled() {
		return licenseInfo.dita_k();
	}

	public int getLevel() {
		return licenseInfo.dita_l();
	}

	public int getTier() {
		return licenseInfo.dita_m();
	}

	public Exception getFailure() {
		return failure;
	}

}
