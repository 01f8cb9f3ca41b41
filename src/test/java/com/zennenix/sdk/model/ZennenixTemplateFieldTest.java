/*
 * Checks ZennenixTemplateField: the JSON string passed to setProperties becomes a
 * ZennenixTemplateFieldProperties object, and the field survives a Parcel round trip. The frame
 * value is a semicolon separated "x;y;w;h" string, font size loses its "px" suffix, and keys
 * missing from the JSON fall back to defaults such as a "#000000" font color.
 */
package com.zennenix.sdk.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZennenixTemplateFieldTest {

    /**
     * Builds a fresh field for each JSON string so no properties carry over between cases.
     */
    private static ZennenixTemplateFieldProperties properties(String json) {
        ZennenixTemplateField field = new ZennenixTemplateField();
        field.setProperties(json);
        return field.getProperties();
    }

    @Test
    public void propertiesComeFromTheJsonWithDefaultsForMissingKeys() {
        ZennenixTemplateFieldProperties properties = properties("{\"frame\":\"10;20;100;40\",\"font-size\":\"14px\",\"background-color\":\"#ffffff\"}");
        ZennenixRect frame = properties.getFrame();
        assertEquals(10f, frame.getX(), 0f);
        assertEquals(20f, frame.getY(), 0f);
        assertEquals(100f, frame.getW(), 0f);
        assertEquals(40f, frame.getH(), 0f);
        assertEquals("14", properties.getFontSize());
        assertEquals("#ffffff", properties.getBackgroundColor());
        assertEquals("#000000", properties.getFontColor());
    }

    @Test
    public void badFrameOrJsonKeepsDefaults() {
        // A frame with only three parts leaves width at 0, and JSON that does not parse leaves the
        // frame null.
        assertEquals(0f, properties("{\"frame\":\"10;20;100\"}").getFrame().getW(), 0f);
        assertNull(properties("{not json").getFrame());
        assertEquals("14", properties("{\"font-size\":\"14px\"}").getFontSize());
    }

    @Test
    public void fieldSurvivesAParcel() {
        ZennenixTemplateField field = new ZennenixTemplateField();
        field.setType("text");
        field.setFieldName("name");
        field.setDefaultValue("Ann");
        field.setErrorMessage("Required");
        field.setRegex(".+");
        field.setPlaceHolder("Your name");
        field.setProperties("{\"frame\":\"1;2;3;4\",\"font-color\":\"#ff0000\"}");
        // Password and half-step flags are ints, written and read as 1 here.
        field.setIsPassword(1);
        field.setAllowHalf(1);
        Parcel parcel = Parcel.obtain();
        field.writeToParcel(parcel, 0);
        // Rewinds the parcel so createFromParcel reads from the first written value.
        parcel.setDataPosition(0);
        ZennenixTemplateField copy = ZennenixTemplateField.CREATOR.createFromParcel(parcel);
        assertEquals("text", copy.getType());
        assertEquals("name", copy.getFieldName());
        assertEquals("Ann", copy.getDefaultValue());
        assertEquals("Required", copy.getErrorMessage());
        assertEquals(".+", copy.getRegex());
        assertEquals("Your name", copy.getPlaceHolder());
        assertEquals("#ff0000", copy.getProperties().getFontColor());
        // Height is the fourth part of "1;2;3;4", showing the properties were rebuilt after the
        // parcel.
        assertEquals(4f, copy.getProperties().getFrame().getH(), 0f);
        assertEquals(1, copy.getIsPassword());
        assertEquals(1, copy.getAllowHalf());
    }
}
