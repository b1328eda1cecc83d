package app.data.repository;

/** Where analytics events go, stored by name as "_at_internet_environment". */
public enum AtInternetEnvironment {
    Production,
    Development
}
