package com.miralio.models.response;

import java.util.List;

public class UserProfileElement {

    /**
     * value is the row's input as text, rewritten by its view holder on each edit.
     */
    public String subType, title, value;
    /** The choices of a selection. */
    public List<String> options;
}
