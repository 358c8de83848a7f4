/*
 * Selects which backing collection a service implementation creates.
 */
package gg.cytevo.tidelib.patterns.service.type;

public enum ServiceType {
    LIST,
    SET,
    LINKED_LIST
}
