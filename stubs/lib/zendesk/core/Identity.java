/*
 * Stand-in for the Zendesk support SDK (see Zendesk): who the support requests come from.
 */
package zendesk.core;

public interface Identity {
}
