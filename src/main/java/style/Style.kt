package style

// The option and theme types that config.ViewState names; nothing reads a member of them.
class ViewOptions

class StyleSpec
