/*
 * Mutable carrier for an account's email and phone that is compared by value. equals and hashCode
 * treat two nulls as equal and require the exact same class, so a subclass instance never equals
 * this one.
 */
package com.selvedor.part.model.dto;

public class AccountUpdateDto {
    private String email;
    private String phone;

    public AccountUpdateDto(String email, String phone) {
        this.email = email;
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AccountUpdateDto that = (AccountUpdateDto) o;

        if (email != null ? !email.equals(that.email) : that.email != null) return false;
        return phone != null ? phone.equals(that.phone) : that.phone == null;
    }

    /**
     * A null field contributes 0 before the 31 multiplier. Because the setters change both inputs,
     * an instance must not be mutated while it sits in a hash-based collection.
     */
    @Override
    public int hashCode() {
        int result = email != null ? email.hashCode() : 0;
        result = 31 * result + (phone != null ? phone.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AccountUpdateDto{" +
                "email='" + email + '\'' +
                ", phone='" + phone + '\'' +
                '}';
    }
}
