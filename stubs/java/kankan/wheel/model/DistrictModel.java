/*
 * Stand-in for the district model (kankan.wheel.model.DistrictModel) of the province/city/district
 * picker built on android-wheel (not served): a district and its zipcode.
 */
package kankan.wheel.model;

public class DistrictModel {

	private String name;
	private String zipcode;

	public DistrictModel(String name, String zipcode) {
		this.name = name;
		this.zipcode = zipcode;
	}

	public String getName() {
		return name;
	}

	public String getZipcode() {
		return zipcode;
	}
}
