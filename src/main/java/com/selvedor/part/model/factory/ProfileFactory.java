/*
 * Looks up an education name by id through bean().accountDaemon.
 */
package com.selvedor.part.model.factory;

import com.selvedor.part.app.BaseFactory;

public class ProfileFactory extends BaseFactory {

    public static String getEducationName(String educationId) {
        return bean().accountDaemon.getEducationName(educationId);
    }

}
