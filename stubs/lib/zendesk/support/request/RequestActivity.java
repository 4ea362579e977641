/*
 * Stand-in for the Zendesk support SDK (see zendesk.core.Zendesk): only its builder is used here,
 * to make the configuration of a new support request (tags and custom fields) that
 * zendesk.support.requestlist.RequestListActivity is shown with.
 */
package zendesk.support.request;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import zendesk.support.CustomField;

public class RequestActivity {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private final List<String> tags = new ArrayList<>();
        private List<CustomField> customFields = Collections.emptyList();

        public Builder withTags(String... tags) {
            this.tags.addAll(Arrays.asList(tags));
            return this;
        }

        public Builder withCustomFields(List<CustomField> customFields) {
            this.customFields = customFields;
            return this;
        }

        public Config config() {
            return new Config(new ArrayList<>(tags), new ArrayList<>(customFields));
        }
    }

    /** What a new request would carry. */
    public static class Config {
        public final List<String> tags;
        public final List<CustomField> customFields;

        Config(List<String> tags, List<CustomField> customFields) {
            this.tags = tags;
            this.customFields = customFields;
        }
    }
}
