package com.selvedor.part.model;

/**
 * Input of a new working experience. Either field may be null; AccountDaemon.addWorkExperience
 * validates them.
 */
public class ExperienceDto {
    private final String name;
    private final Category category;

    public ExperienceDto(String name, Category category) {
        this.name = name;
        this.category = category;
    }

    public String getName() {
        return name;
    }

    public Category getCategory() {
        return category;
    }
}
