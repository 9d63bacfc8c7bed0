/*
 * Stand-in for the SAX handler (kankan.wheel.service.XmlParserHandler) of the province/city/district
 * picker built on android-wheel (not served). It reads assets/province_data.xml:
 * <root><province name=".."><city name=".."><district name=".." zipcode=".."/></city></province></root>
 */
package kankan.wheel.service;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.model.CityModel;
import kankan.wheel.model.DistrictModel;
import kankan.wheel.model.ProvinceModel;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class XmlParserHandler extends DefaultHandler {

	private final List<ProvinceModel> provinceList = new ArrayList<ProvinceModel>();
	private ProvinceModel province;
	private CityModel city;

	public List<ProvinceModel> getDataList() {
		return provinceList;
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes)
			throws SAXException {
		if ("province".equals(qName)) {
			province = new ProvinceModel(attributes.getValue("name"));
			provinceList.add(province);
		} else if ("city".equals(qName)) {
			city = new CityModel(attributes.getValue("name"));
			province.getCityList().add(city);
		} else if ("district".equals(qName)) {
			city.getDistrictList().add(new DistrictModel(attributes.getValue("name"),
					attributes.getValue("zipcode")));
		}
	}
}
