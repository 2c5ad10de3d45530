/*
 * Reads a three-level region hierarchy from the area table: all provinces, then the cities of one
 * province, then the districts of one city. Each level is returned as Area objects carrying a name
 * and a code. Every query opens the database through DBManager, keeps the handle in the shared db
 * field, reads distinct id/name pairs from a cursor, and closes the database before returning. The
 * codes returned by one level are the keys passed to the next.
 */
package com.elrazo.widget;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.elrazo.utils.LogUtils;
import com.elrazo.utils.Tips;
import com.elrazo.base.bean.AddressInfoResponse.Province.City.Area;

import java.util.ArrayList;

public class DBhelper {
    private DBManager dbm;
    private SQLiteDatabase db ;
    private Context context ;

    public DBhelper(Context context) {
        this.context = context;
        dbm = new DBManager(context);
    }

    /**
     * Returns the distinct cities whose PROVID equals provid, or null if the query throws. An
     * unknown id yields an empty list.
     */
    public ArrayList<Area> getCity(String provid){
        dbm.openDatabase();
        db = dbm.getDatabase();
        ArrayList<Area> cityDTOList = new ArrayList<>();
        try{
            String sql = "select distinct CITYID,CITYNAM from area where PROVID=?";
            Cursor cur = db.rawQuery(sql, new String[]{String.valueOf(provid)});
            String cityid;
            String cityname;
            Area cityDTO;
            // moveToFirst returns false on an empty result, so the do-while body is skipped
            // instead of reading a row that is not there.
            if (cur.moveToFirst()) {
                do {
                    cityid = cur.getString(cur.getColumnIndex("CITYID"));
                    cityname = cur.getString(cur.getColumnIndex("CITYNAM"));
                    cityDTO = new Area();
                    cityDTO.setName(cityname);
                    cityDTO.setCode(cityid);
                    cityDTOList.add(cityDTO);
                } while (cur.moveToNext());
            }
        } catch(Exception e){
            return null;
        }
        dbm.closeDatabase();
        db.close();
        return cityDTOList;
    }

    /**
     * Unlike getCity, this method only logs an exception and never returns null. The caller gets
     * whatever districts were added before the failure, possibly an empty list.
     */
    public ArrayList<Area> getDistrict(String cityid){
        dbm.openDatabase();
        db = dbm.getDatabase();
        ArrayList<Area> DistrictDTOList = new ArrayList<>();
        try{
            String sql = "select distinct COUNID,COUNNAM from area where CITYID=?";
            Cursor cur = db.rawQuery(sql, new String[]{String.valueOf(cityid)});
            String countyid;
            String countyname;
            Area districtDTO;
            if (cur.moveToFirst()) {
                do {
                    countyid = cur.getString(cur.getColumnIndex("COUNID"));
                    countyname = cur.getString(cur.getColumnIndex("COUNNAM"));
                    districtDTO = new Area();
                    districtDTO.setName(countyname);
                    districtDTO.setCode(countyid);
                    DistrictDTOList.add(districtDTO);
                } while (cur.moveToNext());
            }
        } catch(Exception e){
            LogUtils.i("wer",e.toString());
        }
        dbm.closeDatabase();
        if (db != null) db.close();
        return DistrictDTOList;
    }

    /**
     * Lists every distinct province with no filter. It returns null if the query throws. It also
     * returns null, after showing a tip, when rawQuery gives no cursor.
     */
    public ArrayList<Area> getProvince(){
        dbm.openDatabase();
        db = dbm.getDatabase();
        String provid;
        String provname;
        Area provinceDTO;
        LogUtils.d("enter getProvince=============================");
        // Stays null until a cursor exists, so a null return can mean either a missing cursor or
        // an exception.
        ArrayList<Area> provinceDTOList = null;
        try{
            Cursor cur = db.rawQuery("select distinct PROVID,PROVNAM from area", null);
            if(null != cur){
                provinceDTOList = new ArrayList<>();
                if (cur.moveToFirst()) {
                    do {
                        provid = cur.getString(cur.getColumnIndex("PROVID"));
                        provname = cur.getString(cur.getColumnIndex("PROVNAM"));
                        LogUtils.d("provid=========" + provid + "|name==========="+provname);
                        provinceDTO = new Area();
                        provinceDTO.setName(provname);
                        provinceDTO.setCode(provid);
                        provinceDTOList.add(provinceDTO);
                    } while (cur.moveToNext());
                }
            }else{
                Tips.tipLong(context, "没有找到数据库");
            }
        } catch (Exception e){
            return null;
        }
        dbm.closeDatabase();
        db.close();
        return provinceDTOList;
    }

}
