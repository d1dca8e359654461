/*
 * Reads text from either an app asset or a file path. getJson parses an asset into a CityBean with
 * Gson, after first checking the text with org.json; a JSON error therefore skips the Gson step.
 * Its result is kept in a static field shared by all calls, so a failed read returns the bean from
 * the last successful call, or null if there was none. readFile decodes a file's bytes as UTF-8.
 */
package fenvito.zhongli.com.wook2.utils;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.List;

import fenvito.zhongli.com.wook2.bean.CityBean;

import org.json.JSONException;
import org.json.JSONObject;

public class ReadJsonUtils {
    private static String path;
    /**
     * Shared by every call and returned on failure, so a stale value can outlive an error.
     */
    private static CityBean cityBean;
    public static CityBean getJson(String fileName, Context context) {
        String Result="";
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            // No charset is given, so the platform default charset decodes the asset.
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            try {
                String line;
                while ((line = bf.readLine()) != null) {
                    // readLine drops line breaks, so lines are joined directly; JSON still parses
                    // because line breaks only separate tokens.
                    stringBuilder.append(line);
                }
            } finally {
                bf.close();
            }
            Result=stringBuilder.toString();
            // Parsed only to check the text; a top-level array or malformed text throws
            // JSONException and leaves cityBean unchanged.
            JSONObject object=new JSONObject(Result);

            java.lang.reflect.Type type = new TypeToken<List<CityBean>>() {}.getType();
            cityBean = new Gson().fromJson(stringBuilder.toString(), CityBean.class);
            return cityBean;
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return cityBean;
    }

    public static String readFile(String fileName){
        File file = new File(fileName);

        //1.读取文件内容到byte数组中

        byte[] buff = new byte[Long.valueOf(file.length()).intValue()];

        try {

            FileInputStream fis = new FileInputStream(file);

            fis.read(buff);

            fis.close();

        } catch (FileNotFoundException e) {

            e.printStackTrace();

        } catch (IOException e) {

            e.printStackTrace();

        }

        //2.把byte数组内容以UTF-8编码输出为字符串

        try {

            // Decodes the bytes as UTF-8.
            return new String(buff,"UTF-8");

        } catch (UnsupportedEncodingException e) {

            System.err.println("The OS does not support " + "UTF-8");

            e.printStackTrace();

            return null;
        }
    }
}
