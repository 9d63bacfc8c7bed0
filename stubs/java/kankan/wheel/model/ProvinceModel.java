/*
 * Stand-in for the province model (kankan.wheel.model.ProvinceModel) of the province/city/district
 * picker built on android-wheel (not served): a province and its cities.
 */
package kankan.wheel.model;

import java.util.ArrayList;
import java.util.List;

public class ProvinceModel {

	private String name;
	private List<CityModel> cityList = new ArrayList<CityModel>();

	public ProvinceModel(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public List<CityModel> getCityList() {
		return cityList;
	}
}
