package com.milatro.app.ui.packages.model.detail;

import com.milatro.app.data.Vacancy;

import java.util.List;

/**
 * Simple interface to hide differences between package detail types.
 */
public interface PackageDetailInfo {
	String getHeadline();

	String getStatus();

	/**
	 * This is a primitive, so a missing code cannot be null. DOPackagesDetail yields 0 in that
	 * case.
	 */
	int getStatusCode();

	String getTypeId();

	List<Vacancy> getVacancies();
}
