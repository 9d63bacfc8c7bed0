/*
 * Stand-in for the city model (kankan.wheel.model.CityModel) of the province/city/district picker
 * built on android-wheel (not served): a city and its districts.
 */
package kankan.wheel.model;

import java.util.ArrayList;
import java.util.List;

public class CityModel {

	private String name;
	private List<DistrictModel> districtList = new ArrayList<DistrictModel>();

	public CityModel(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public List<DistrictModel> getDistrictList() {
		return districtList;
	}
}
