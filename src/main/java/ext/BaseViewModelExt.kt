package ext

import attribute.AttributeHost

/**
 * Marks this host as a view model by storing the "isViewModel" attribute.
 */
fun AttributeHost<*>.setIsViewModel() {
    // Writes a Boolean under the "isViewModel" key, so readers must look it up by exactly this
    // string.
    attributes.set("isViewModel", true)
}
