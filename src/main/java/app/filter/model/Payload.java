/*
 * Empty serializable base type that ties a payload to one Model subtype.
 */
package app.filter.model;

import java.io.Serializable;

import app.filter.model.base.Model;

public abstract class Payload<T extends Model> implements Serializable {

}
