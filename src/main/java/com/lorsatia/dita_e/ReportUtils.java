/*
 * Empty package-private class that declares no fields or methods.
 */
package com.lorsatia.dita_e;

class ReportUtils {
}
