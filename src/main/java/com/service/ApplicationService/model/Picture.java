/*
 * A model type with no fields and no methods.
 */
package com.service.ApplicationService.model;

public class Picture {
}
