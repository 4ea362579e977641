/*
 * Stand-in for the Zendesk support SDK (see zendesk.core.Zendesk): one custom field of a request.
 */
package zendesk.support;

public class CustomField {

    public final Long id;
    public final String value;

    public CustomField(Long id, String value) {
        this.id = id;
        this.value = value;
    }
}
