/*
 * Stores typed values in a private SharedPreferences file named "kr" and reads raw resource files
 * into text. Every write overload shares the one editor made in the constructor and commits right
 * away. read picks a getter by the type constants and returns a boxed value.
 */
package com.eltemex.royal.rprogramming;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class dataclass {
    private final String FILENAME = "kr";
    /**
     * Type codes for read; passing a type other than the one a key was written with makes the
     * getter throw ClassCastException.
     */
    public static final int INTEGER = 1;
    public static final int FLOAT = 2;
    public static final int LONG = 3;
    public static final int BOOLEAN = 4;
    public static final int STRING = 5;
    private Context ctx;
    private SharedPreferences.Editor writer;
    private SharedPreferences file1;



    public dataclass(Context ctx){
        this.ctx = ctx;
        this.file1 =ctx.getSharedPreferences(FILENAME,Context.MODE_PRIVATE);
        this.writer = file1.edit();
    }
    public void write(String key,int value){
        this.writer.putInt(key,value);
        this.writer.commit();
    }
    public void write(String key,float value){
        this.writer.putFloat(key,value);
        this.writer.commit();
    }
    public void write(String key,String value){
        this.writer.putString(key,value);
        this.writer.commit();
    }
    public void write(String key,long value){
        this.writer.putLong(key,value);
        this.writer.commit();
    }
    public void write(String key,boolean value){
        this.writer.putBoolean(key,value);
        this.writer.commit();
    }
    public Object read(String key, int type){
        // If type matches no constant, this plain Object is what gets returned.
        Object value = new Object();
        if(type == INTEGER) {
            // A missing key gives the default, e.g. read("score", INTEGER) on a new file returns
            // Integer 0.
            value = this.file1.getInt(key, 0);
        }else if(type == FLOAT){
            value = this.file1.getFloat(key,0.0f);
        }else if(type == STRING){
            value = this.file1.getString(key,"");
        }else if(type == LONG){
            value = this.file1.getLong(key,0L);
        }else if(type == BOOLEAN){
            value = this.file1.getBoolean(key,false);
        }
        return value;
    }
    /**
     * Every line is appended with "\n", so the text always ends in a newline; on IOException an
     * error message is returned instead.
     */
    public String Readfile(int resId)
    {
        InputStream inputStream = this.ctx.getResources().openRawResource(resId);

        InputStreamReader inputreader = new InputStreamReader(inputStream);
        BufferedReader buffreader = new BufferedReader(inputreader);
        String line;
        String value = new String();
        StringBuffer text = new StringBuffer(8000);
        // Closing the BufferedReader also closes the wrapped resource stream.
        try (buffreader) {
            while (( line = buffreader.readLine()) != null) {
                text.append(line + "\n");
            }
            value = text.toString();


        } catch (IOException e) {
            return "Error in reading file "+e.getMessage();
        }
        return value;
    }





}
