/*
 * Mutable holder for two SessionSettings, both null until assigned.
 */
package app.surface;

import cameraimpl.SessionSettings;

public final class SessionPair {
    public SessionSettings first;
    public SessionSettings second;
}
