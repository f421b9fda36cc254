package com.ixtatia.mbappfamily.profile.format;

import androidx.annotation.NonNull;

import com.ixtatia.mbappfamily.profile.format.name.UserName;

/**
 * Formats the name of a person for display.
 */
public class PersonNameFormatter {

    @NonNull
    private final UserName userName;

    public PersonNameFormatter(@NonNull UserName userName) {
        this.userName = userName;
    }

    /**
     * First name, then last name, each only when it is not blank; "" when both are.
     */
    @NonNull
    public String getFullPersonName() {
        StringBuilder name = new StringBuilder();
        for (String part : new String[]{userName.getFirstName(), userName.getLastName()}) {
            if (part == null || part.trim().isEmpty()) {
                continue;
            }
            if (name.length() > 0) {
                name.append(' ');
            }
            name.append(part.trim());
        }
        return name.toString();
    }
}
