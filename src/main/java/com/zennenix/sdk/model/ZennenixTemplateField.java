/*
 * Holds one template field's settings as strings plus two int flags, and turns its stored
 * properties JSON text into a ZennenixTemplateFieldProperties object on demand. getProperties
 * parses the raw string on every call, so a change made through setProperties shows up on the next
 * call and no parsed result is cached. The object moves between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor move the same nine fields in the same
 * order, and CREATOR rebuilds instances through that constructor.
 */
package com.zennenix.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;

public class ZennenixTemplateField implements Parcelable {
    /**
     * properties keeps the raw JSON text of a flat string-to-string object; only getProperties
     * reads it as structure.
     */
    private String type, fieldName, defaultValue, errorMessage, regex, placeHolder, properties;
    private int isPassword, allowHalf;

    public ZennenixTemplateField() {}


    public int getAllowHalf() {
        return allowHalf;
    }

    public void setAllowHalf(int allowHalf) {
        this.allowHalf = allowHalf;
    }

    public int getIsPassword() {
        return isPassword;
    }

    public void setIsPassword(int isPassword) {
        this.isPassword = isPassword;
    }

    /**
     * Builds a new properties object on each call from a HashMap parsed out of the stored text. If
     * parsing throws, map stays null and the result has every value at its default, including no
     * frame.
     */
    public ZennenixTemplateFieldProperties getProperties() {

        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic HashMap<String, String> type, so Gson
        // builds a map of strings rather than raw objects.
        Type type = new TypeToken<HashMap<String, String>>() {
        }.getType();

        HashMap<String, String> map = null;
        try {
            map = gson.fromJson(properties, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ZennenixTemplateFieldProperties prop = new ZennenixTemplateFieldProperties();
        ZennenixRect rect = new ZennenixRect();
        if (map != null) {
            // frame is given as "x;y;w;h"; a missing frame has no parts
            String frame = map.get("frame");
            String[] rectStr = frame == null ? new String[0] : frame.split(";");
            // Only an exact four-part frame such as "10;20;100;40" fills the rect. Any other count
            // keeps the default ZennenixRect, which is still set as the frame.
            if (rectStr.length == 4) {
                rect.setX(Float.parseFloat(rectStr[0]));
                rect.setY(Float.parseFloat(rectStr[1]));
                rect.setW(Float.parseFloat(rectStr[2]));
                rect.setH(Float.parseFloat(rectStr[3]));
            }

            // This runs whenever the map exists, so a missing or malformed frame still yields a
            // default rect.
            prop.setFrame(rect);

            try {
                String sizeString = map.get("font-size");
                if (sizeString != null) {
                    // Strips every "px", so "14px" becomes "14". A value without the suffix passes
                    // unchanged, and the size stays a string.
                    prop.setFontSize(sizeString.replace("px", ""));
                }

            } catch (Exception e) {
                prop.setFontSize("0");
            }

            try {
                String colorString = map.get("font-color");
                // A missing key leaves the colour as ZennenixTemplateFieldProperties sets it by
                // default rather than clearing it.
                if (colorString != null) {
                    prop.setFontColor(colorString);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }


            try {
                // Follows the same rule as font-color: a missing key keeps the default background
                // colour.
                String colorString = map.get("background-color");
                if (colorString != null) {
                    prop.setBackgroundColor(colorString);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }


        }

        // The returned object is detached, so changing it does not alter the stored properties
        // text.
        return prop;
    }

    /**
     * The text is stored unparsed, so invalid JSON only shows up when getProperties runs.
     */
    public void setProperties(String properties) {
        this.properties = properties;
    }


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRegex() {
        return regex;
    }

    public void setRegex(String regex) {
        this.regex = regex;
    }

    public String getPlaceHolder() {
        return placeHolder;
    }

    public void setPlaceHolder(String placeHolder) {
        this.placeHolder = placeHolder;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    @Override
    public int describeContents() {
        // Zero tells Android that the flattened contents carry no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the read order in the Parcel constructor. A field added to
        // one but not the other at the same position shifts every later value into the wrong
        // field.
        dest.writeString(this.type);
        dest.writeString(this.fieldName);
        dest.writeString(this.defaultValue);
        dest.writeString(this.errorMessage);
        dest.writeString(this.regex);
        dest.writeString(this.placeHolder);
        dest.writeString(this.properties);
        dest.writeInt(this.isPassword);
        dest.writeInt(allowHalf);
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them.
     */
    protected ZennenixTemplateField(Parcel in) {
        this.type = in.readString();
        this.fieldName = in.readString();
        this.defaultValue = in.readString();
        this.errorMessage = in.readString();
        this.regex = in.readString();
        this.placeHolder = in.readString();
        this.properties = in.readString();
        this.isPassword = in.readInt();
        this.allowHalf = in.readInt();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ZennenixTemplateField> CREATOR = new Parcelable.Creator<ZennenixTemplateField>() {
        @Override
        public ZennenixTemplateField createFromParcel(Parcel source) {
            return new ZennenixTemplateField(source);
        }

        @Override
        public ZennenixTemplateField[] newArray(int size) {
            // The array's slots all start as null.
            return new ZennenixTemplateField[size];
        }
    };
}
