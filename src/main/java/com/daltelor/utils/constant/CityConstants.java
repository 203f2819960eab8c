/*
 * Builds province and city picker data from JSON asset files once per process and answers
 * name-to-id lookups on it. The first getInstance call runs the constructor, which parses
 * ble_setting_city.json into two province/city list pairs, one of them with a leading “全部” entry
 * in each city list, and unlimited_setting_city.json into a third pair. In every pair the outer
 * city list is index-aligned with the province list, so entry i holds the cities of province i.
 * The lookup methods read only arrayProvincese and arrayProvinceseAndCity, match by substring, and
 * return the first hit in list order or 0.
 */
package com.daltelor.utils.constant;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.daltelor.entity.CardBean;
import com.daltelor.entity.City;
import com.daltelor.entity.Province;
import com.daltelor.utils.AssetsUtils;
import com.daltelor.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

public class CityConstants {

    /**
     * Volatile so the double-checked test in getInstance never hands another thread a reference to
     * an instance whose lists are still being filled.
     */
    private static volatile CityConstants instance;
    private ArrayList<CardBean> arrayProvincese = new ArrayList<>();
    private ArrayList<CardBean> unlimitedArrayProvincese = new ArrayList<>();
    private ArrayList<ArrayList<CardBean>> unlimitedArrayProvinceseAndCity = new ArrayList<>();
    private ArrayList<ArrayList<CardBean>> arrayProvinceseAndCity = new ArrayList<>();
    private ArrayList<CardBean> allArrayProvincese = new ArrayList<>();
    private ArrayList<ArrayList<CardBean>> allArrayProvinceseAndCity = new ArrayList<>();

    /**
     * Each init method reads and parses its own asset and fills only its own lists, so the three
     * calls do not depend on each other; a file that yields a null or empty province list leaves
     * only that pair empty.
     */
    private CityConstants(Context context) {
        initOptionPickerDataHaveAll(context);
        initOptionPickerData(context);
        initUnlimitedPickerData(context);
    }

    /**
     * Only the first call uses context, to read the assets; later calls return the same instance
     * whatever context they pass, and the constructor does not keep it.
     */
    public static CityConstants getInstance(Context context) {
        if (instance == null) {
            synchronized (CityConstants.class) {
                if (instance == null) {
                    instance = new CityConstants(context);
                }
            }
        }
        return instance;
    }

    public ArrayList<CardBean> getAllArrayProvincese() {
        return allArrayProvincese;
    }

    public void setAllArrayProvincese(ArrayList<CardBean> allArrayProvincese) {
        this.allArrayProvincese = allArrayProvincese;
    }

    public ArrayList<ArrayList<CardBean>> getAllArrayProvinceseAndCity() {
        return allArrayProvinceseAndCity;
    }

    public void setAllArrayProvinceseAndCity(ArrayList<ArrayList<CardBean>> allArrayProvinceseAndCity) {
        this.allArrayProvinceseAndCity = allArrayProvinceseAndCity;
    }

    public ArrayList<CardBean> getArrayProvincese() {
        return arrayProvincese;
    }

    /**
     * Replacing this list without also replacing arrayProvinceseAndCity with one of equal length
     * and order breaks the index pairing the lookup methods rely on; a shorter city list makes
     * their loops throw IndexOutOfBoundsException.
     */
    public void setArrayProvincese(ArrayList<CardBean> arrayProvincese) {
        this.arrayProvincese = arrayProvincese;
    }

    public ArrayList<CardBean> getUnlimitedArrayProvincese() {
        return unlimitedArrayProvincese;
    }

    public void setUnlimitedArrayProvincese(ArrayList<CardBean> unlimitedArrayProvincese) {
        this.unlimitedArrayProvincese = unlimitedArrayProvincese;
    }


    /**
     * Returns the id of the first province whose name contains cardName, so with "Xi Province"
     * listed before "Xinan" a search for "Xi" finds the former; with no match or an empty list it
     * returns 0, which a caller cannot tell apart from a real id of 0, and a null cardName throws
     * NullPointerException.
     */
    public int getProvinceseId(String cardName){

        int cardID = 0;

        if (arrayProvincese.size()>0){

            for (int i =0;i<arrayProvincese.size();i++){

                if (arrayProvincese.get(i).getCardName().contains(cardName)){
                    cardID= arrayProvincese.get(i).getId();
                    break;
                }

            }

        }

        return cardID;
    }

    /**
     * Searches every city list in province order and returns the id of the province that owns the
     * first city whose name contains cardName, or 0 when none does.
     */
    public int getProvinceseIdByCity(String cardName){

        int cardID = 0;

        if (arrayProvincese.size()>0){

            for (int i =0;i<arrayProvincese.size();i++) {

                for (int j = 0;j<arrayProvinceseAndCity.get(i).size();j++){

                    if (arrayProvinceseAndCity.get(i).get(j).getCardName().contains(cardName)){
                        // The province is found through index i, which is why city list i must
                        // belong to province i.
                        cardID= arrayProvincese.get(i).getId();
                        return cardID;
                    }
                }
            }

        }

        return cardID;
    }

    /**
     * Checks each province name and then that province's cities before moving on, so a province
     * match returns a province id and a city match returns a city id, with nothing telling the
     * caller which kind it got.
     */
    public int getIdByString(String cardName){

        int cardID = 0;

        if (arrayProvincese.size()>0&&arrayProvinceseAndCity.size()>0){

            for (int i =0;i<arrayProvincese.size();i++){

                if (arrayProvincese.get(i).getCardName().contains(cardName)){
                    cardID= arrayProvincese.get(i).getId();
                    break;
                }

                for (int j = 0;j<arrayProvinceseAndCity.get(i).size();j++){

                    if (arrayProvinceseAndCity.get(i).get(j).getCardName().contains(cardName)){
                        cardID= arrayProvinceseAndCity.get(i).get(j).getId();
                        return cardID;
                    }
                }

            }

        }

        return cardID;
    }


    /**
     * Returns the id of the first city, in list order, whose name contains cardName, or 0.
     */
    public int getCityId(String cardName){

        int cardID = 0;

        if (arrayProvincese.size()>0&&arrayProvinceseAndCity.size()>0){

            // The loop is bounded by the province count, not by arrayProvinceseAndCity, so the two
            // lists must have the same length.
            for (int i =0;i<arrayProvincese.size();i++){


                for (int j = 0;j<arrayProvinceseAndCity.get(i).size();j++){

                    if (arrayProvinceseAndCity.get(i).get(j).getCardName().contains(cardName)){
                        cardID= arrayProvinceseAndCity.get(i).get(j).getId();
                        return cardID;
                    }
                }

            }

        }

        return cardID;
    }

    /**
     * Finds the province first, then searches only that province's cities; the result is the city
     * id when found, otherwise the province's list index, not its id.
     */
    public int getCityId(String provinceName,String cityName){

        int cardID = 0;

        if (arrayProvincese.size()>0&&arrayProvinceseAndCity.size()>0){

            // Stays 0 when no province name matches, so the search then falls back to the first
            // province's cities; for example, an unmatched provinceName with a cityName found only
            // in province 4 returns 0.
            int provinceIndex = 0;

            for (int i = 0; i < arrayProvincese.size(); i++) {

                if (arrayProvincese.get(i).getCardName().contains(provinceName)){
                    provinceIndex = i;
                    break;
                }
            }

            // 找不到城市时返回省份的下标
            cardID = provinceIndex;

            for (int j = 0;j<arrayProvinceseAndCity.get(provinceIndex).size();j++){

                if (arrayProvinceseAndCity.get(provinceIndex).get(j).getCardName().contains(cityName)){
                    cardID= arrayProvinceseAndCity.get(provinceIndex).get(j).getId();
                    break;
                }

            }

        }

        return cardID;
    }


    public ArrayList<ArrayList<CardBean>> getArrayProvinceseAndCity() {
        return arrayProvinceseAndCity;
    }

    public void setArrayProvinceseAndCity(ArrayList<ArrayList<CardBean>> arrayProvinceseAndCity) {
        this.arrayProvinceseAndCity = arrayProvinceseAndCity;
    }


    public ArrayList<ArrayList<CardBean>> getUnlimitedArrayProvinceseAndCity() {
        return unlimitedArrayProvinceseAndCity;
    }

    public void setUnlimitedArrayProvinceseAndCity(
        ArrayList<ArrayList<CardBean>> unlimitedArrayProvinceseAndCity) {
        this.unlimitedArrayProvinceseAndCity = unlimitedArrayProvinceseAndCity;
    }

    /**
     * 解析城市，每个省的城市列表前加上“全部”
     */
    private void initOptionPickerDataHaveAll(Context context) {
        // A null or empty parse result leaves both all-lists empty, and their getters then return
        // empty lists.
        String json = AssetsUtils.readText(context, "ble_setting_city.json");
        List<Province> provinceList = JsonUtil.toList(json, new TypeToken<List<Province>>() {
        });
        if (null == provinceList || provinceList.isEmpty()) {
            return;
        }
        // 解析省市
        for (Province province : provinceList) {
            allArrayProvincese.add(new CardBean(province.getId(), province.getName()));
            List<City> cityList = province.getCityList();
            // A province with no city list still gets a city row, holding only "全部".
            if (null == cityList) {
                cityList = new ArrayList<>();
            }
            ArrayList<CardBean> cities = new ArrayList<>();
            // The “全部” entry with id -1 sits at position 0, so a city's position here is one more
            // than in arrayProvinceseAndCity; picker indices from one pair need that shift before
            // use on the other.
            cities.add(new CardBean(-1,"全部"));
            for (City city : cityList) {
                cities.add(new CardBean(city.getId(), city.getName()));
            }
            allArrayProvinceseAndCity.add(cities);
        }
    }

    //解析城市
    private void initOptionPickerData(Context context) {
        String json = AssetsUtils.readText(context, "ble_setting_city.json");
        List<Province> provinceList = JsonUtil.toList(json, new TypeToken<List<Province>>() {
        });
        if (null == provinceList || provinceList.isEmpty()) {
            return;
        }
        // 解析省市
        for (Province province : provinceList) {
            arrayProvincese.add(new CardBean(province.getId(), province.getName()));
            List<City> cityList = province.getCityList();
            if (null == cityList) {
                // An empty list is still added so that city list i keeps matching province i.
                arrayProvinceseAndCity.add(new ArrayList<CardBean>());
                continue;
            }
            ArrayList<CardBean> cities = new ArrayList<>();
            for (City city : cityList) {
                cities.add(new CardBean(city.getId(), city.getName()));
            }
            arrayProvinceseAndCity.add(cities);
        }
    }

    //解析城市 不限
    private void initUnlimitedPickerData(Context context) {
        // Reads a separate asset, so these lists may differ in provinces and order from the other
        // two pairs; no lookup method reads them.
        String json = AssetsUtils.readText(context, "unlimited_setting_city.json");
        List<Province> provinceList = JsonUtil.toList(json, new TypeToken<List<Province>>() {
        });
        if (null == provinceList || provinceList.isEmpty()) {
            return;
        }
        // 解析省市
        for (Province province : provinceList) {
            unlimitedArrayProvincese.add(new CardBean(province.getId(), province.getName()));
            List<City> cityList = province.getCityList();
            if (null == cityList) {
                unlimitedArrayProvinceseAndCity.add(new ArrayList<CardBean>());
                continue;
            }
            ArrayList<CardBean> cities = new ArrayList<>();
            for (City city : cityList) {
                cities.add(new CardBean(city.getId(), city.getName()));
            }
            unlimitedArrayProvinceseAndCity.add(cities);
        }
    }
}
