/*
 * Provides the bundled location SQLite database. On first open it copies a raw resource into the
 * app's data folder, then opens that file and keeps the handle. openDatabase must run before
 * getDatabase, which otherwise returns null.
 */
package com.elrazo.widget;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import com.elrazo.base.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class DBManager {
    private final int BUFFER_SIZE = 400000;
    public static String PACKAGE_NAME = "com.elrazo.quicksign";
    public static String DB_PATH = "/data"
            + Environment.getDataDirectory().getAbsolutePath() + "/"
            + PACKAGE_NAME;//在手机里存放数据库的位置（相对于手机根目录）
    private SQLiteDatabase database;
    private Context context;
    public static final String DB_NAME = "locationtion.db3";
    private File file = null;
    public DBManager(Context context) {
        this.context = context;
    }
    public void closeDatabase(){
        if (database!=null){
            database.close();
        }
    }
    public SQLiteDatabase getDatabase(){
        return database;
    }
    public void openDatabase(){
        // Rebuilt on every open. If the data directory is /data, this gives
        // /data/data/com.elrazo.quicksign, and the file opened is that folder plus
        // /locationtion.db3.
        DB_PATH = "/data" + Environment.getDataDirectory().getAbsolutePath() + "/" + PACKAGE_NAME;
        this.database = this.openDatabase(DB_PATH+"/"+DB_NAME);
    }
    private SQLiteDatabase openDatabase(String dbfile ){
        try {
            // The copy runs only when the file is missing, so a database already on disk is never
            // replaced by the resource.
            if(!(new File(dbfile)).exists()){
                InputStream is = this.context.getResources().openRawResource(R.raw.location);
                FileOutputStream fos = new FileOutputStream(dbfile);
                byte[] buffer = new byte[BUFFER_SIZE];
                int count = 0;
                // read returns -1 at end of stream, which ends the loop.
                while ((count = is.read(buffer))>0) {
                    fos.write(buffer, 0, count);
                }
                fos.close();
                is.close();
            }
            return SQLiteDatabase.openOrCreateDatabase(dbfile, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }catch(Exception e){
        }
        // Reached only after an exception, so callers then get a null database.
        return null;
    }

}
